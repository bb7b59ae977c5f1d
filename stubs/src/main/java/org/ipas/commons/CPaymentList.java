// Stand-in for the back-end server's client package: a list of CPayment.
package org.ipas.commons;

import java.util.ArrayList;

public class CPaymentList extends ArrayList<CPayment> {
}
