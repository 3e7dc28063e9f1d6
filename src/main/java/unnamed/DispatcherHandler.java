/*
 * Dispatcher that attaches itself to the parent Handler at construction and hands every dispatch
 * straight to the inherited process method.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DispatcherHandler
		extends DispatcherBase
		implements Dispatcher, ScopedDispatcher {

	public DispatcherHandler(final Handler parent) {
		super(true);
		attach(parent);
	}

	@Override
	public final void dispatch(final Scope select, final Function2 block) {
		process(select, block);
	}

}
