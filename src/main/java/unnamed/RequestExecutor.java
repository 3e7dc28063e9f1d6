/*
 * Runs a request on a session acquired from SessionHolder and returns the session's finish result.
 * finish is called on success and before each rethrow; an IOException is wrapped and a
 * WrappedException is unwrapped, so both leave as an ExecutionException.
 */
package unnamed;

import java.io.IOException;

public final class RequestExecutor
		extends ExecutorBase {

	@Override
	public final Object execute(final Request request, final ConfigBase config) {
		try
		{
			final Session cached = SessionHolder.INSTANCE.acquire();
			try
			{
				// keeps the checked catch clause below legal
				if (false)
				{
					throw (ExecutionException) null;
				}
				cached.execute(request, config);
			}
			catch (final ExecutionException e)
			{
				cached.finish();
				throw e;
			}
			catch (final WrappedException w)
			{
				final ExecutionException e = w.getExecutionException();
				cached.finish();
				throw e;
			}
			catch (final IOException io)
			{
				final ExecutionException e = new ExecutionException(io);
				cached.finish();
				throw e;
			}

			return cached.finish();
		}
		catch (final Throwable thrown)
		{
			// Any throwable, checked or not, passes through rethrow and propagates unchanged,
			// without being wrapped.
			throw rethrow(thrown);
		}

	}

	// rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}

}
