package unnamed;

public final class DispatcherHandler
		extends DispatcherBase
		implements Dispatcher, ScopedDispatcher {

	public DispatcherHandler(final Handler x) {
		super(true);
		attach(x);
	}

	@Override
	public final void dispatch(final Scope m, final BinaryFunction h) {
		process(m, h);
	}

}
