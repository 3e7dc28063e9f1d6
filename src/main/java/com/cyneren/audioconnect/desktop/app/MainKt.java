/*
 * Starts the desktop application: it parses the command line with Clikt-style command objects, and
 * on help, completion or usage errors it prints the matching output and exits the process. On a
 * normal parse it sets up RxJava scheduler hooks, tinylog writers and the error-report hub. It
 * then checks for a single running instance and builds the service graph by constructor injection:
 * settings, network, platform services chosen by native mode, connections, devices, server, audio
 * routing and background services. Finally it registers shutdown tasks and runs the Compose UI,
 * exiting the JVM when that run returns. The static isShuttingDown flag is only read here, by the
 * uncaught-exception handler.
 */
package com.cyneren.audioconnect.desktop.app;

import java.awt.Color;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.swing.BoxLayout;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.tinylog.configuration.Configuration;

import sun.misc.Unsafe;

import unnamed.AppCommand;
import unnamed.AppContent;
import unnamed.AppModel;
import unnamed.AppModelApi;
import unnamed.AppPaths;
import unnamed.AppRunner;
import unnamed.AppState;
import unnamed.ApplicationTask;
import unnamed.ArgumentHelp;
import unnamed.AudioRouter;
import unnamed.AudioRouterApi;
import unnamed.BackgroundServices;
import unnamed.BackgroundServicesApi;
import unnamed.BaseErrorSink;
import unnamed.BuildFlags;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.github.ajalt.clikt.output.TextKt;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import unnamed.CliFailure;
import unnamed.CommandBase;
import unnamed.CommandContext;
import unnamed.ComponentRegistry;
import kotlin.jvm.functions.Function1;
import unnamed.ConnectionManager;
import unnamed.ConnectionManagerApi;
import unnamed.ControlRouting;
import unnamed.CrashReport;
import unnamed.RxErrorHandler;
import unnamed.DebugConfig;
import unnamed.DebugMode;
import unnamed.DefaultBackgroundServices;
import unnamed.DesktopUi;
import unnamed.DeviceManager;
import unnamed.DeviceManagerApi;
import unnamed.DiscoveryService;
import unnamed.AppLog;
import unnamed.ErrorReportHub;
import unnamed.ErrorReportingFactory;
import unnamed.ErrorReports;
import unnamed.ExceptionUtil;
import unnamed.ExitHandler;
import unnamed.IoSchedulerHandler;
import unnamed.HelpRequest;
import unnamed.HelpRow;
import unnamed.HttpConfig;
import unnamed.InputRouting;
import unnamed.InstanceCache;
import unnamed.LogBackend;
import unnamed.LogConfig;
import unnamed.NativeBackgroundServices;
import unnamed.NetworkDefaults;
import unnamed.NetworkStack;
import unnamed.NetworkStackApi;
import kotlin.jvm.internal.Intrinsics;
import unnamed.OptionGroupComparator;
import unnamed.OptionHelp;
import unnamed.OutputRouting;
import unnamed.PairingService;
import unnamed.Placeholders;
import unnamed.PlatformInfo;
import unnamed.PlatformServices;
import unnamed.PrimaryErrorSink;
import unnamed.ProcessExit;
import unnamed.ComputationSchedulerHandler;
import unnamed.SecondaryErrorSink;
import unnamed.ServerAccess;
import unnamed.ServerController;
import unnamed.ServerService;
import unnamed.ServiceContainer;
import unnamed.ServiceContainerApi;
import unnamed.ServiceLocator;
import unnamed.SessionStore;
import unnamed.SettingsStore;
import unnamed.ShutdownRunner;
import unnamed.ShutdownTasks;
import unnamed.SingleInstanceLock;
import unnamed.StatusMonitor;
import unnamed.StreamRegistry;
import unnamed.StreamRegistryApi;
import unnamed.StringJoins;
import unnamed.SubcommandHelp;
import unnamed.SwingGlobals;
import unnamed.ViewModelRegistry;
import unnamed.CompletionRequest;
import unnamed.TypeCheck;
import unnamed.UiThread;
import unnamed.UiThreadLoop;
import unnamed.UsageFailure;
import unnamed.UsageFormatter;
import unnamed.CrashReportingClient;
import unnamed.ErrorReporting;

public final class MainKt {
    /**
     * Volatile so that a write made on a shutdown thread is seen by whichever thread runs the
     * uncaught-exception handler; when true, that handler prints to stderr and returns without
     * showing the crash dialog.
     */
    public static volatile boolean isShuttingDown;

    /**
     * Order matters: hooks and the exception handler come first, parsing second, and logging and
     * services only after parsing succeeds, because every failed-parse path exits inside its catch
     * block.
     */
    public static final void main(String[] args) {
        // Registered before parsing with no task list, so a shutdown hook already exists if a
        // catch block below exits the process; the real task list is registered later in a second
        // hook.
        registerShutdownHook(null);
        // Installed before parsing and service construction so failures during startup also reach
        // the crash dialog.
        installUncaughtExceptionHandler();
        AppCommand app = new AppCommand();
        try {
            // Parse outcomes other than success arrive as exceptions; the specific catches come
            // before CliFailure so help, completion and usage errors each get their own output and
            // exit status.
            CommandBase.parseDefault(app, Arrays.asList(args), null, 2, null);
        } catch (HelpRequest parseError) {
            // Rebuilds the full help text for the command that raised the request, in this order:
            // usage line, wrapped description, option groups, arguments, subcommands and epilog.
            CommandBase command = parseError.command;
            String programName = command.commandName();
            UsageFormatter formatter = command.currentContext().helpFormatter;
            String help = command.help;
            String epilog = command.epilog;
            List parameters = command.helpParameters();
            StringBuilder sb = new StringBuilder();
            formatter.appendUsage(sb, parameters, programName);
            // The description is written only when it is non-empty, wrapped to the formatter width
            // with a two-space indent on the first and following lines.
            if (help.length() > 0) {
                sb.append("\n\n");
                TextKt.wrapText(help, sb, formatter.width, "  ", "  ");
            }
            ArrayList groups = new ArrayList<>();
            for (Object parameter : parameters) {
                // no parameter groups are collected
            }
            // The map is sized from the group count, with a floor of 16 for small counts such as
            // the empty group list.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(groups, 10));
            if (capacity < 16) {
                capacity = 16;
            }
            LinkedHashMap groupsByName = new LinkedHashMap<>(capacity);
            Iterator groupIterator = groups.iterator();
            if (groupIterator.hasNext()) {
                TypeCheck.verify(groupIterator.next());
                throw null;
            }
            // Options are picked out of the mixed parameter list by type; arguments and
            // subcommands are picked out the same way further down.
            ArrayList options = new ArrayList<>();
            for (Object parameter : parameters) {
                if (parameter instanceof OptionHelp) {
                    options.add(parameter);
                }
            }
            // Buckets options by group name in first-seen order; a null group name is a valid
            // LinkedHashMap key and collects the ungrouped options.
            LinkedHashMap optionsByGroup = new LinkedHashMap<>();
            for (Object option : options) {
                String groupName = ((OptionHelp) option).groupName;
                Object bucket = optionsByGroup.get(groupName);
                if (bucket == null) {
                    bucket = new ArrayList<>();
                    optionsByGroup.put(groupName, bucket);
                }
                ((List) bucket).add(option);
            }
            // Groups are printed in the order OptionGroupComparator gives the (name, options)
            // pairs, not in insertion order.
            Iterator optionGroups = CollectionsKt.sortedWith((Iterable) MapsKt.toList(optionsByGroup), (Comparator) new OptionGroupComparator()).iterator();
            while (optionGroups.hasNext()) {
                Pair entry = (Pair) optionGroups.next();
                String groupName = (String) entry.getFirst();
                Iterable groupOptions = (List) entry.getSecond();
                // The null group is titled "Options:"; a group named Network is titled "Network:".
                String title = groupName == null ? "Options:" : groupName + ':';
                TypeCheck.verify(groupsByName.get(groupName));
                ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groupOptions, 10));
                for (OptionHelp option : (Iterable<OptionHelp>) groupOptions) {
                    // Each row label starts with the formatter-joined primary names, plus a second
                    // entry for secondary names when there are any.
                    Collection names = CollectionsKt.mutableListOf(new String[]{formatter.joinNames(option.names)});
                    if (!option.secondaryNames.isEmpty()) {
                        names.add(formatter.joinNames(option.secondaryNames));
                    }
                    // The metavar is prefixed with a space and gets "..." when the option takes
                    // more than one value; for example, metavar N with two values gives " N...".
                    String metavar;
                    if (option.metavar == null) {
                        metavar = "";
                    } else {
                        metavar = new StringBuilder().append(' ').append(option.metavar).toString();
                        if (option.valueCount > 1) {
                            metavar = StringJoins.concat(metavar, "...");
                        }
                    }
                    // Entries are joined with " / " and the metavar is appended as the postfix, so
                    // entries A and B with metavar " N" give "A / B N"; a limit of -1 means no
                    // truncation.
                    String joinedNames = CollectionsKt.joinToString(names, " / ", "", metavar, -1, "...", null);
                    String optionHelp = formatter.renderHelp(option.help, option.tags);
                    option.tags.containsKey("required");
                    rows.add(new HelpRow(joinedNames, optionHelp, null));
                }
                // A group with no rows prints nothing, not even its title; otherwise a blank line
                // separates it from the previous section.
                if (!rows.isEmpty()) {
                    sb.append("\n");
                    sb.append("\n").append(title).append("\n");
                    formatter.appendRows(sb, rows);
                }
            }
            ArrayList arguments = new ArrayList<>();
            for (Object parameter : parameters) {
                if (parameter instanceof ArgumentHelp) {
                    arguments.add(parameter);
                }
            }
            ArrayList argumentRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arguments, 10));
            for (ArgumentHelp argument : (ArrayList<ArgumentHelp>) arguments) {
                argumentRows.add(new HelpRow(argument.name, formatter.renderHelp(argument.help, argument.tags), null));
            }
            // The Arguments section appears only if at least one argument has a non-empty
            // description; two arguments that both have empty help produce no section at all.
            if (!argumentRows.isEmpty()) {
                boolean anyDescribed = false;
                Iterator rowIterator = argumentRows.iterator();
                while (rowIterator.hasNext()) {
                    if (((HelpRow) rowIterator.next()).description.length() > 0) {
                        anyDescribed = true;
                        break;
                    }
                }
                if (anyDescribed) {
                    sb.append("\n");
                    sb.append("\n").append("Arguments:").append("\n");
                    formatter.appendRows(sb, argumentRows);
                }
            }
            ArrayList subcommands = new ArrayList<>();
            for (Object parameter : parameters) {
                if (parameter instanceof SubcommandHelp) {
                    subcommands.add(parameter);
                }
            }
            ArrayList commandRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subcommands, 10));
            for (SubcommandHelp subcommand : (ArrayList<SubcommandHelp>) subcommands) {
                commandRows.add(new HelpRow(subcommand.name, formatter.renderHelp(subcommand.help, subcommand.tags), null));
            }
            // Unlike arguments, subcommands are listed whenever there is at least one, even with
            // empty descriptions.
            if (!commandRows.isEmpty()) {
                sb.append("\n");
                sb.append("\n").append("Commands:").append("\n");
                formatter.appendRows(sb, commandRows);
            }
            // The epilog is wrapped like the description, but with no indent.
            if (epilog.length() > 0) {
                sb.append("\n\n");
                TextKt.wrapText(epilog, sb, formatter.width, "", "");
            }
            CommandBase.echoDefault(app, sb.toString(), false, false, null, 14, null);
            // Exit status 1 when the help was shown because of an error and 0 when it was
            // requested; the throw after the exit only ends this path for the compiler.
            ProcessExit.exit(parseError.error ? 1 : 0);
            throw null;
        } catch (CompletionRequest completionRequest) {
            String lineSeparator;
            // Completion output uses "\n" when forced, otherwise the console's own line separator,
            // so a generated script matches what the target shell expects.
            if (completionRequest.forceUnixLineEndings) {
                lineSeparator = "\n";
            } else {
                lineSeparator = app.currentContext().console.getLineSeparator();
            }
            CommandBase.echoDefault(app, completionRequest.getMessage(), false, false, lineSeparator, 6, null);
            ProcessExit.exit(0);
            throw null;
        } catch (UsageFailure usageFailure) {
            // Usage errors print the failing command's usage line when a context is attached, then
            // "Error: " plus the formatted message, and exit with the failure's own status code.
            StringBuilder stringBuilder = new StringBuilder();
            CommandContext context = usageFailure.context;
            if (context != null) {
                CommandBase command = context.command;
                String programName = command.commandName();
                UsageFormatter formatter = command.currentContext().helpFormatter;
                List usageParameters = command.helpParameters();
                StringBuilder usage = new StringBuilder();
                formatter.appendUsage(usage, usageParameters, programName);
                stringBuilder.append(usage.toString()).append("\n\n");
            }
            stringBuilder.append("Error: " + usageFailure.formattedMessage());
            CommandBase.echoDefault(app, stringBuilder.toString(), false, true, null, 10, null);
            ProcessExit.exit(usageFailure.statusCode);
            throw null;
        } catch (CliFailure cliFailure) {
            // Any other CLI failure prints only its message and exits with status 1.
            CommandBase.echoDefault(app, cliFailure.getMessage(), false, true, null, 10, null);
            ProcessExit.exit(1);
            throw null;
        }
        // Reached only after a successful parse, so scheduler hooks are never installed for help,
        // completion or error runs.
        configureCoroutines();
        ShutdownTasks shutdownHooks = new ShutdownTasks();
        DebugConfig.mode = DebugMode.DEFAULT;
        DebugConfig.debug = BuildFlags.INSTANCE.flag("IS_DEBUG", true);
        LogConfig.backend = new LogBackend();
        // Logging is configured here, before logVersion writes the first line below; console and
        // file writers share one format and the info level.
        Configuration.set("writingthread", "true");
        Configuration.set("autoshutdown", "false");
        Configuration.set("writer", "console");
        Configuration.set("writer.format", "{date:yyyy-MM-dd HH:mm:ss:SSS} [{level}] {message}");
        Configuration.set("writer.level", "info");
        // The file writer rolls at 5 MB and keeps 2 backups; {count} numbers the archived files,
        // while the latest path points at the current log.
        Configuration.set("writerFile", "rolling file");
        Configuration.set("writerFile.format", "{date:yyyy-MM-dd HH:mm:ss:SSS} [{level}] {message}");
        Configuration.set("writerFile.level", "info");
        Configuration.set("writerFile.file", new File(AppPaths.logsDir, "archives/main/audiorelay.{count}.log").getAbsolutePath());
        Configuration.set("writerFile.latest", new File(AppPaths.logsDir, "audiorelay.log").getAbsolutePath());
        Configuration.set("writerFile.buffered", "true");
        Configuration.set("writerFile.backups", "2");
        Configuration.set("writerFile.policies", "size: 5mb");
        // The hub gets its base sink before the command body runs; primary and secondary sinks are
        // added later, only if error reporting is enabled.
        ErrorReportHub hub = ErrorReports.hub;
        hub.baseSink = new BaseErrorSink();
        app.run();
        logVersion();
        // If another instance holds the lock, the attempt file in the data directory is deleted
        // and recreated, so it is new on each attempt, and main returns without building any
        // services; a failure here is logged and main still returns.
        if (!new SingleInstanceLock().tryAcquire()) {
            try {
                File file = new File(AppPaths.dataDir, "attempt");
                if (file.exists()) {
                    file.delete();
                }
                file.createNewFile();
                return;
            } catch (Throwable th) {
                ExceptionUtil.logException(AppLog.INSTANCE, th, false, 2, null);
                return;
            }
        }
        // Construction follows constructor dependencies: settings feed the HTTP config, which
        // feeds the network stack used by discovery and pairing, both held by the container.
        final SettingsStore settingsStore = new SettingsStore();
        final HttpConfig httpConfig = new HttpConfig(settingsStore);
        final NetworkStack networkStack = new NetworkStack(httpConfig, new NetworkDefaults());
        Reflection.getOrCreateKotlinClass(NetworkStackApi.class);
        final DiscoveryService discoveryService = new DiscoveryService(networkStack);
        final PairingService pairingService = new PairingService(networkStack);
        final ServiceContainer container = new ServiceContainer(discoveryService, pairingService);
        Reflection.getOrCreateKotlinClass(ServiceContainerApi.class);
        final AppState appState = new AppState();
        // Native mode selects ComponentRegistry, otherwise ServiceLocator; both take the same
        // state and settings, and later code reaches them only through PlatformServices.
        final boolean nativeMode = PlatformInfo.nativeMode;
        final PlatformServices platform;
        if (nativeMode) {
            Reflection.getOrCreateKotlinClass(ComponentRegistry.class);
            platform = new ComponentRegistry(appState, settingsStore);
        } else {
            Reflection.getOrCreateKotlinClass(ServiceLocator.class);
            platform = new ServiceLocator(appState, settingsStore);
        }
        Reflection.getOrCreateKotlinClass(SessionStore.class);
        final SessionStore sessionStore = new SessionStore();
        final StatusMonitor statusMonitor = new StatusMonitor(platform);
        Reflection.getOrCreateKotlinClass(ConnectionManagerApi.class);
        final ConnectionManager connectionManager = new ConnectionManager(platform, appState, sessionStore, statusMonitor);
        Reflection.getOrCreateKotlinClass(DeviceManagerApi.class);
        final DeviceManager deviceManager = new DeviceManager(platform);
        Reflection.getOrCreateKotlinClass(StreamRegistryApi.class);
        final StreamRegistry streamRegistry = new StreamRegistry();
        Reflection.getOrCreateKotlinClass(ServerService.class);
        Reflection.getOrCreateKotlinClass(ServerController.class);
        final ServerController serverController = new ServerController(platform, appState, streamRegistry);
        final ServerService serverService = new ServerService(serverController);
        // Published statically so code outside this graph can reach the server service.
        ServerAccess.current = new ServerAccess(serverService);
        final InputRouting inputRouting = new InputRouting(platform, deviceManager);
        final OutputRouting outputRouting = new OutputRouting(deviceManager, platform);
        final ControlRouting controlRouting = new ControlRouting(platform);
        Reflection.getOrCreateKotlinClass(AudioRouterApi.class);
        final AudioRouter audioRouter = new AudioRouter(platform, deviceManager, inputRouting, outputRouting, controlRouting);
        final BackgroundServices backgroundServices;
        if (nativeMode) {
            Reflection.getOrCreateKotlinClass(NativeBackgroundServices.class);
            backgroundServices = new NativeBackgroundServices(platform, audioRouter, connectionManager);
        } else {
            Reflection.getOrCreateKotlinClass(DefaultBackgroundServices.class);
            backgroundServices = new DefaultBackgroundServices(platform, audioRouter, connectionManager);
        }
        Reflection.getOrCreateKotlinClass(AppModelApi.class);
        final AppModel appModel = new AppModel(platform, connectionManager, audioRouter, appState, deviceManager, serverService, streamRegistry);
        // Static registry that exposes the app model; it has to be set before the UI content is
        // created at the end of main.
        ViewModelRegistry.INSTANCE = new ViewModelRegistry(appModel);
        Reflection.getOrCreateKotlinClass(BackgroundServicesApi.class);
        // Collected now but added to the shutdown tasks only after the crash client, at the
        // addTasks call below.
        final Set closeables = backgroundServices.closeables();
        final UiThread uiThread = platform.uiThread();
        // double-checked lookup in the container cache; the marker value stands for a cached null
        InstanceCache cache = container.cache;
        String key = "CrashReportingClient";
        Object cached = cache.instances.get(key);
        // The fast path reads without locking; the second lookup inside the synchronized block
        // makes sure only one client is created when threads race, since the second thread to
        // enter finds the first thread's entry. A stored PLACEHOLDER is returned as null in both
        // paths.
        if (cached == null) {
            synchronized (cache.instances) {
                Object created = cache.instances.get(key);
                if (created == null) {
                    created = new CrashReportingClient();
                    cache.instances.put(key, created);
                }
                cached = created == Placeholders.PLACEHOLDER ? null : created;
            }
        } else if (cached == Placeholders.PLACEHOLDER) {
            cached = null;
        }
        final CrashReportingClient crashReportingClient = (CrashReportingClient) cached;
        final SettingsStore settings = platform.settings();
        // ErrorReporting comes from the same cache, created by the factory only when no entry
        // exists.
        final ErrorReporting errorReporting = (ErrorReporting) container.cache.getOrCreate("ErrorReporting", new ErrorReportingFactory(container));
        Locale.getDefault();
        ((UiThreadLoop) uiThread).start();
        ShutdownTasks.addTask(shutdownHooks, crashReportingClient);
        // Sinks are installed only when the error_reporting preference is true (true if unset) and
        // installation has not already happened; setting the installed flag stops a second install
        // from replacing the hub's sinks.
        if (settings.preferences().getBoolean("error_reporting", true) && !errorReporting.installed) {
            final PrimaryErrorSink primarySink = errorReporting.primarySinkFactory.create();
            final SecondaryErrorSink secondarySink = errorReporting.secondarySinkFactory.create();
            hub.primarySink = primarySink;
            hub.secondarySink = secondarySink;
            errorReporting.installed = true;
        }
        ShutdownTasks.addTasks(shutdownHooks, closeables);
        // This second hook carries the real task list: the crash client and the background
        // closeables.
        registerShutdownHook(shutdownHooks);
        // Desktop UI setup runs before the Compose content is built.
        DesktopUi.initialize();
        DesktopUi.applyDefaults();

        if (app.crashOption.getValue()) {
            // writes to address 0 to crash the process on purpose
            try {
                Field field = Unsafe.class.getDeclaredField("theUnsafe");
                field.setAccessible(true);
                ((Unsafe) field.get(null)).putAddress(0L, 0L);
            } catch (ReflectiveOperationException e) {
                // Reflection failures are rethrown unchecked, so main needs no throws clause.
                throw sneakyThrow(e);
            }
        }
        // The hidden option and an exit handler that owns the shutdown tasks are the only inputs
        // passed to the UI content.
        boolean hidden = app.hiddenOption.getValue();
        ExitHandler exitHandler = new ExitHandler(shutdownHooks);
        final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-1691583031, true, new AppContent(hidden, exitHandler));
        // Swing globals are configured only when the system property is exactly the string "true".
        if (Intrinsics.areEqual(System.getProperty("compose.application.configure.swing.globals"), "true")) {
            SwingGlobals.configure();
        }
        // When the application run returns, the JVM exits with status 0, and exiting runs the
        // shutdown hooks registered above.
        AppRunner.run(new ApplicationTask(content, null));

        System.exit(0);
        // Unreachable in practice; it only satisfies the compiler after the exit call.
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }

    /**
     * Sets IO parallelism for Kotlin coroutines to Integer.MAX_VALUE, routes RxJava's IO and
     * computation schedulers through the two singleton handlers, and sends errors RxJava cannot
     * deliver to RxErrorHandler.
     */
    public static final void configureCoroutines() {
        System.setProperty("kotlinx.coroutines.io.parallelism", "2147483647");
        IoSchedulerHandler ioHandler = IoSchedulerHandler.INSTANCE;
        // The lambda adapts the Kotlin Function1 handler to RxJava's handler interface through the
        // helper below.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> applyIoSchedulerHandler(ioHandler, scheduler));
        ComputationSchedulerHandler computationHandler = ComputationSchedulerHandler.INSTANCE;
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> applyComputationSchedulerHandler(computationHandler, scheduler));
        RxJavaPlugins.setErrorHandler(new RxErrorHandler());
    }

    /**
     * The thread is created unstarted, which addShutdownHook requires, since it rejects a thread
     * that is already running; each call adds one more hook.
     */
    public static final void registerShutdownHook(ShutdownTasks shutdownHooks) {
        Runtime.getRuntime().addShutdownHook(ThreadsKt.thread(false, false, null, null, -1, new ShutdownRunner(shutdownHooks)));
    }

    /**
     * Covers every thread that has no handler of its own, including the UI thread and scheduler
     * threads.
     */
    public static final void installUncaughtExceptionHandler() {
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public final void uncaughtException(Thread thread, Throwable th) {
                MainKt.handleUncaughtException(thread, th);
            }
        });
    }

    /**
     * Writes the version and the operating system name and version as the first entry of each
     * run's log.
     */
    public static final void logVersion() {
        AppLog.INSTANCE.info("Version: 0.27.4, os: " + PlatformInfo.osName + ", osVersion: " + PlatformInfo.osVersion);
    }

    /**
     * Casts whatever the handler returns to Scheduler; a handler returning another type fails here
     * with ClassCastException.
     */
    public static final Scheduler applyIoSchedulerHandler(Function1 handler, Object scheduler) {
        return (Scheduler) handler.invoke(scheduler);
    }

    public static final Scheduler applyComputationSchedulerHandler(Function1 handler, Object scheduler) {
        return (Scheduler) handler.invoke(scheduler);
    }

    /**
     * Outside shutdown it prints the failure to stderr, logs it, shows a modal dialog holding the
     * crash description and exits with status 1 whichever button is chosen.
     */
    public static final void handleUncaughtException(Thread thread, Throwable throwable) {
        String message = "AudioRelay crashed due to an uncaught exception on thread '" + thread.getName() + "'";
        // During shutdown only stderr is used, so no Swing dialog is opened while the JVM is
        // already stopping.
        if (isShuttingDown) {
            System.err.println(message);
            System.err.println("The error occurred while shutting down");
            throwable.printStackTrace();
            return;
        }
        System.err.println(message);
        throwable.printStackTrace();
        AppLog.INSTANCE.error(message, throwable);
        String crashLog = CrashReport.describe(thread, throwable);
        JPanel panel = new JPanel();
        // Alpha 0 makes the panel transparent, so the dialog's own background shows through.
        panel.setBackground(new Color(0, 0, 0, 0));
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        StringBuilder sb = new StringBuilder();
        sb.append("Unfortunately, an error occurred. Please try to restart the app").append('\n');
        sb.append("If the issue persists, contact support at support@app.example with the information below").append('\n');
        String description = sb.toString();
        JTextArea textArea = new JTextArea(description);
        textArea.setMargin(new Insets(20, 20, 20, 20));
        panel.add(textArea);
        // Read-only area of 10 rows by 30 columns inside a scroll pane, so a long stack trace does
        // not grow the dialog.
        JTextArea crashLogArea = new JTextArea(10, 30);
        crashLogArea.setText(crashLog);
        crashLogArea.setEditable(false);
        panel.add(new JScrollPane(crashLogArea));
        String[] options = CrashReport.DIALOG_OPTIONS;
        // The dialog returns an index into the options array, with "Exit" as the default button,
        // or CLOSED_OPTION when dismissed, which is why it is checked before indexing.
        int choice = JOptionPane.showOptionDialog(null, panel, "AudioRelay error", JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null, options, "Exit");
        if (choice != JOptionPane.CLOSED_OPTION) {
            // "Copy and Exit" puts the crash log on the system clipboard before exiting; the
            // selection also serves as its own clipboard owner.
            if (Intrinsics.areEqual(options[choice], "Copy and Exit")) {
                StringSelection selection = new StringSelection(crashLog);
                Toolkit.getDefaultToolkit().getSystemClipboard().setContents(selection, selection);
            } else {
                Intrinsics.areEqual(options[choice], "Exit");
            }
        }
        // Exit status 1 marks the crash whether the user copied the log, chose Exit or closed the
        // dialog.
        System.exit(1);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure, so a checked exception leaves the method
        // undeclared; the RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
