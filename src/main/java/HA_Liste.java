/**
 * Front of the homework list: it keeps only the first element, an end marker while the list is
 * empty. Appending and dropping the front reassign that field, because adding to an empty list
 * returns a new node; counting and the joined strings are handed on to the chain.
 */
public class HA_Liste {

    private Datenelement first;

    //--- Konstruktoren
    public HA_Liste() {
        first = new Abschluss();
    }

    // ********** services
    public void hinzufuegen(Inhalt newInhalt) {
        first = first.hinzufuegen(newInhalt);
    }

    public void vorneWeg() {
        first = first.getNext();
    }

    public Datenelement werIstVorne() {
        return first;
    }

    public int anzahlGeben() {
        return first.gibAnzahl();
    }

    public void p() {
        first.p();
    }

    public String getAllInfos() {
        return first.getAllInfos();
    }

    public String getAllInfosForGUI(){
        return first.getAllInfosForGUI();
    }

    public int getNumberOf(){
        return first.count();
    }

}
