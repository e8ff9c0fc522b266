package app.factory;

/**
 * Stand-in for the clock that ObjectFactory provides: ObjectFactory has the form of
 * datatransport-runtime's TimeModule_EventClockFactory or TimeModule_UptimeClockFactory, which give a
 * new WallTimeClock or UptimeClock; which of the two is not identified, and nothing reads it.
 */
public final class ProvidedInstance {
}
