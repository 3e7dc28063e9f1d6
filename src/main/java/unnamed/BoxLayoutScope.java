package unnamed;

import androidx.compose.foundation.layout.BoxScope;

public interface BoxLayoutScope extends BoxScope {}
