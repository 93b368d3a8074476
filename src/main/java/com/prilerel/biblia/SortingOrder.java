/*
 * Two directions a list can be ordered in: ascending or descending.
 */
package com.prilerel.biblia;

public enum SortingOrder {
    ASCENDING,
    DESCENDING
}
