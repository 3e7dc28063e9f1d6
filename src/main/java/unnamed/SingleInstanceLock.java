/*
 * Keeps a second copy of the application from running by taking an exclusive OS lock on
 * FileSystemHolder.lockFile. tryAcquire first makes sure the lock's folder exists, then tries the
 * lock without blocking. On success it keeps the channel open and registers a shutdown hook that
 * calls releaseLock. A false result means another process holds the lock or an error occurred. If
 * the folder cannot be prepared, tryAcquire returns true, so startup proceeds without a lock.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

import kotlin.ResultKt;
import kotlin.Unit;

public final class SingleInstanceLock
{

    /**
     * Volatile so the shutdown-hook thread sees the lock that tryAcquire set; it stays null until
     * a lock is taken.
     */
    public volatile FileLock lock;

    public static final void releaseLock(SingleInstanceLock instance)
    {
        // Errors are captured into a Result-style value and logged instead of escaping the
        // shutdown hook. A null lock leaves nothing to release.
        Object result;
        try
        {
            FileLock current = instance.lock;
            if (current != null)
            {
                current.release();
                result = Unit.INSTANCE;
            } else
            {
                result = null;
            }
        } catch (Throwable throwable)
        {
            result = ResultKt.createFailure(throwable);
        }

        Throwable failure = ResultUtil.exceptionOrNull(result);
        if (failure != null)
        {
            ExceptionUtil.logException(AppLog.INSTANCE, failure, false, 2, null);
        }
    }

    public final boolean ensureLockDirectory()
    {
        File lockFile = FileSystemHolder.lockFile;
        File parent = lockFile.getParentFile();

        try
        {
            // A lock file with no parent makes this call throw, which the catch logs and turns
            // into false.
            if (parent.exists())
            {
                return true;
            }
            if (parent.mkdirs())
            {
                return true;
            }
            AppLog.INSTANCE.info("Failed to create folders for lock path (" + lockFile + ")");
            return false;
        } catch (Throwable throwable)
        {
            ExceptionUtil.logException(AppLog.INSTANCE, throwable, false, 2, null);
            return false;
        }
    }

    public final boolean tryAcquire()
    {
        if (!ensureLockDirectory())
        {
            // Without a usable folder, the lock is skipped and the caller is told to continue.
            return true;
        }

        boolean acquired;
        try
        {
            // tryLock returns null while another process holds the lock; the channel is closed then. Once
            // locked, the stream stays open because closing its channel releases the lock.
            FileChannel channel = new FileOutputStream(FileSystemHolder.lockFile).getChannel();
            try
            {
                this.lock = channel.tryLock();
            } finally
            {
                if (this.lock == null)
                {
                    channel.close();
                }
            }
            if (this.lock == null)
            {
                AppLog.INSTANCE.warn("Instance already running, closing...");
                return false;
            }
            Runtime.getRuntime().addShutdownHook(new Thread(() -> releaseLock(this)));
            acquired = true;
        } catch (Throwable throwable)
        {
            ExceptionUtil.logException(AppLog.INSTANCE, throwable, false, 2, null);
            acquired = false;
        }
        return acquired;
    }
}
