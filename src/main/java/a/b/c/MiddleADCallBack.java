/*
 * Reports whether a reward video's reward was verified, as isOk.
 */
package a.b.c;

public interface MiddleADCallBack {
    void ADreward(boolean isOk);
}
