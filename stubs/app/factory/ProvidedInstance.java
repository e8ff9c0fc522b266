package app.factory;

/** Stand-in for the object ObjectFactory provides, a datatransport-provided value that is not identified. */
public final class ProvidedInstance {
}
