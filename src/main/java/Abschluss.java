/**
 * End marker of the linked list: it holds no entry, counts as zero and yields empty strings, so
 * recursion in the nodes stops here. Adding to it returns a new node that takes its place, and
 * getNext returns itself, so dropping the front of an empty list leaves it empty.
 */
public class Abschluss extends Datenelement {

    //--- Konstruktoren
    public Abschluss() {
    }

    // abstract services
    public Datenknoten hinzufuegen(Inhalt newInhalt) {
        return new Datenknoten(newInhalt);
    }

    public Datenelement getNext() {
        return this;
    }

    public int gibAnzahl() {
        return 0;
    }

    public void p() {
        System.out.println("ENDE");
    }

    public String[] getInhaltInfos() {
        return null;
    }

    public String getAllInfos() {
        return "";
    }

    public String getAllInfosForGUI() {
        return "";
    }

    public int count() {
        return 0;
    }

    public String getAllDates(){
        return "";
    }

    public String[] getAllInhaltInfos(String[] result){
        return result;
    }

}
