/*
 * Four bubble states; ordinals run from ENTER 0 to TIMEOUT 3.
 */
package unnamed;

enum BubbleState
{
    ENTER, NORMAL, LEAVE, TIMEOUT;
}
