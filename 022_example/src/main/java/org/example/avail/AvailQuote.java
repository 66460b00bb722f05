/*
 * Serializable quote whose getAvailRequest list contains AvailRequest objects.
 */
package org.example.avail;

import java.io.Serializable;
import java.util.List;

public interface AvailQuote extends Serializable {

	List getAvailRequest();


}
