/**
 * Node of a singly linked list that holds one Inhalt and a next element, which starts as a new end
 * marker. Each operation handles its own entry and hands the rest to next, so appending, counting
 * and building the joined strings recurse down to the Abschluss at the end.
 */
public class Datenknoten extends Datenelement {

    private Inhalt meinInhalt;
    private Datenelement next;

    //--- Konstruktoren
    public Datenknoten(Inhalt newInhalt) {
        meinInhalt = newInhalt;
        next = new Abschluss();

    }

    // ********** abstract services
    public Datenknoten hinzufuegen(Inhalt newInhalt) {
        // next may be the end marker, which returns a new node in its place, so next is
        // reassigned; returning this leaves the caller's link unchanged.
        next = next.hinzufuegen(newInhalt);
        return this;
    }

    public Datenelement getNext() {
        return next;
    }

    public int gibAnzahl() {
        return next.gibAnzahl() + 1;
    }

    public void p() {
        meinInhalt.p();
        next.p();
    }

    public String[] getInhaltInfos() {
        return meinInhalt.getInfos();
    }

    public String getAllInfos() {
        return meinInhalt.getAllInfos() + "#" + next.getAllInfos();
    }

    // Datum (JJJJMMTT) als TT.MM., dann Fach, Inhalt, Prioritaet und Status
    public String getAllInfosForGUI() {
        String[] curInhalt = meinInhalt.getInfos();
        // bis must be JJJJMMTT with at least eight characters: 20250307 gives "07.03.;".
        String resultForGUI = curInhalt[1].substring(6, 8) + "." + curInhalt[1].substring(4, 6) + "." + ";";
        resultForGUI += curInhalt[0] + ";";
        resultForGUI += curInhalt[2] + ";";
        resultForGUI += curInhalt[3] + ";";
        String isDone = "nicht erledigt";
        if (curInhalt[4].equals("true")) {
            isDone = "erledigt";
        }
        resultForGUI += isDone;
        return resultForGUI + "#" + next.getAllInfosForGUI();
    }

    public int count(){
        return 1+next.count();
    }

}
