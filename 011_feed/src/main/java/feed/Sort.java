package feed;

import java.util.List;

import org.apache.abdera.model.Entry;

/**
 * Sorts Abdera feed entries.
 */
public interface Sort {

    /**
     * Sort the given list of entries
     * @param items the entries to be sorted
     * @return the sorted list of entries
     */
    List<Entry> sort(List<Entry> items);
}
