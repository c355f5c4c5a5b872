/*
 * Callbacks for a keyed on/off setting and for the game exiting.
 */
package a.b.c;

public interface MiddleOnCallBack {
    void FiveOnSet(String key, boolean enabled);

    void ExitGame(boolean exit);
}
