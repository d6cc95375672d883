/*
 * Supplies a Session through its single getSession method.
 */
package parcel;

import session.Session;

public interface SessionProvider {
	Session getSession();
}
