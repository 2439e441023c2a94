/*
 * A plain Serializable holder of one banner's settings. The constructor copies its eleven
 * arguments into public, mutable fields without any checks or derived values.
 */
package model;

import java.io.Serializable;

/**
 * The banner settings that LedActivity hands to LedCanvasActivity as the "LED_VALUE" extra.
 */
public class LedConfig implements Serializable {
    public String text;
    public int backgroundColor;
    public int textColor;
    public int markColor;
    public boolean blink;
    public boolean moveLeft;
    public int speed;
    public int blinkSpeed;
    public int fontSize;
    public int displayHeight;
    public int textHeight;

    /**
     * The arguments are positional, and nine of them are ints or booleans. Swapping, for example,
     * speed and blinkSpeed or fontSize and textHeight still compiles.
     */
    public LedConfig(String text, int backgroundColor, int textColor, int markColor, boolean blink, boolean moveLeft,
                     int speed, int blinkSpeed, int fontSize, int displayHeight, int textHeight) {
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.markColor = markColor;
        this.blink = blink;
        this.moveLeft = moveLeft;
        this.speed = speed;
        this.blinkSpeed = blinkSpeed;
        this.fontSize = fontSize;
        this.displayHeight = displayHeight;
        this.textHeight = textHeight;
    }
}
