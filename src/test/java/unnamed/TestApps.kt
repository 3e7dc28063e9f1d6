package unnamed

import java.nio.file.Files

/** The components as MainKt creates them, over empty settings; the screens find them through ViewModelRegistry.INSTANCE. */
fun testApp(): AppModel {
    System.setProperty("java.util.prefs.userRoot", Files.createTempDirectory("prefs").toString())
    val settings = SettingsStore()
    settings.preferences().clear()
    val appState = AppState()
    val platform = ServiceLocator(appState, settings)
    val devices = DeviceManager(platform)
    val streams = StreamRegistry()
    val router = AudioRouter(platform, devices, InputRouting(platform, devices), OutputRouting(devices, platform), ControlRouting(platform))
    val app = AppModel(platform, ConnectionManager(platform, appState, SessionStore(), StatusMonitor(platform)), router, appState, devices,
        ServerService(ServerController(platform, appState, streams)), streams)
    ViewModelRegistry.INSTANCE = ViewModelRegistry(app)
    return app
}

/** The background services over the app, as MainKt starts them (the phone server on its port, the capture, the playback); run the tasks to stop them. */
fun startServices(app: AppModel): ShutdownTasks {
    ServerAccess.current = ServerAccess(app.server)
    val services = DefaultBackgroundServices(app.platform, app.audioRouter, app.connectionManager)
    ServerAccess.current = null // the services of later tests start no server of this app
    return ShutdownTasks().also { ShutdownTasks.addTasks(it, services.closeables()) }
}
