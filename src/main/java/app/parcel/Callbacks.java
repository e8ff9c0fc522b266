/*
 * Declares two empty nested interfaces that have no members.
 */
package app.parcel;

@Deprecated
public interface Callbacks {
    interface ErrorContract {
    }

    interface EventContract {
    }
}
