/*
 * Contract exposing a float score and a boolean validity result.
 */
package app.anim.progress;

public interface Check {
   float getScore();
   boolean isValid();
}
