package com.google.firebase.components;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for firebase-components' LazySet. */
public final class LazySet {
    public Set actualSet;
    public final Set providers = new HashSet();
}
