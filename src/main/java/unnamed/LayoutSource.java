/*
 * Layout element that also exposes a list of items and layout info.
 */
package unnamed;

import java.util.List;

public interface LayoutSource extends LayoutElement {
    List getItems();

    LayoutInfo getLayout();
}
