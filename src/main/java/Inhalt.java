/**
 * Abstract content that a list node holds and prints or reports as text.
 */
public abstract class Inhalt {
    // --------- abstract services
    public abstract void p();

    public abstract String[] getInfos();

    public abstract String getAllInfos();

}
