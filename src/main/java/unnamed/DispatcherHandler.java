package unnamed;

import kotlin.jvm.functions.Function2;

public final class DispatcherHandler
		extends DispatcherBase
		implements Dispatcher, ScopedDispatcher {

	public DispatcherHandler(final Handler x) {
		super(true);
		attach(x);
	}

	@Override
	public final void dispatch(final Scope m, final Function2 h) {
		process(m, h);
	}

}
