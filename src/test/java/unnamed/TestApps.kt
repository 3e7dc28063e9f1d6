package unnamed

import java.nio.file.Files

/** The components as MainKt creates them, over empty settings; the screens find them through ThemeRegistry.INSTANCE. */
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
    ThemeRegistry.INSTANCE = ThemeRegistry(app)
    return app
}
