/*
 * Tells GetNextBook whether to move to the following or the preceding book.
 */
package com.prilerel.biblia;

public enum Direction 
{
	Backward,Forward
}
