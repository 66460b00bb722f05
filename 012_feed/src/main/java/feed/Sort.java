/*
 * Declares a pluggable contract for reordering a list of Atom feed entries.
 */
package feed;

import com.sun.syndication.feed.atom.Entry;

import java.util.List;

public interface Sort {
    List<Entry> sort(List<Entry> entries);
}
