/**
 * Common type for list nodes and the end marker; every list operation is declared here, so a node
 * calls its next element without knowing which kind it is.
 */
public abstract class Datenelement {

    //--- Konstruktoren
    public Datenelement() {
    }

    // abstract services
    public abstract Datenknoten hinzufuegen(Inhalt newInhalt);

    public abstract Datenelement getNext();

    public abstract void p();

    public abstract int gibAnzahl();

    public abstract String[] getInhaltInfos();

    public abstract String getAllInfos();

    public abstract String getAllInfosForGUI();

    public abstract int count();

}
