// Stand-in for the back-end server's client package.
package org.ipas.commons;

import java.io.Serializable;

public class COfficedocId implements Serializable {
}
