package components;

import java.util.Set;

/** Stand-in for firebase-components' LazySet. */
public final class ProviderSet {
    public Set values;
    public final Set pendingProviders = new java.util.HashSet();
}
