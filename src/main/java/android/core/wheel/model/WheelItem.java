/*
 * A mutable segment whose text and colour are public fields, read directly when drawing.
 */
package android.core.wheel.model;

/**
 * One segment of the wheel: the text drawn on it and its fill colour.
 */
public class WheelItem {

    public String text;
    public int color;
}
