/*
 * Names the two testament groups, Old and New Testament.
 */
package com.prilerel.biblia;

public enum TestamentClassification {
    Old_Testament,
    New_Testament
}
