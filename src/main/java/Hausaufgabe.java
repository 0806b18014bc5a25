/**
 * One homework entry with subject, due date text, description, priority and done flag, set in a
 * constructor and not changed afterwards. getInfos returns a new array in the order fach, bis,
 * inhalt, wichtig, erledigt, which the GUI reads by index 0 to 4 and parses back when it rebuilds
 * entries.
 */
public class Hausaufgabe extends Inhalt {

    private String fach;
    private String bis;
    private String inhalt;
    private int wichtig;
    private boolean erledigt;

    //--- Konstruktoren
    public Hausaufgabe() {
        fach = "M";
        bis = "20200101";
        inhalt = "";
        wichtig = 1;
        erledigt = false;
    }

    public Hausaufgabe(String fach, String bis, String inhalt, int wichtig, boolean erledigt) {
        this.fach = fach;
        this.bis = bis;
        this.inhalt = inhalt;
        this.wichtig = wichtig;
        this.erledigt = erledigt;
    }

    // ********** services
    public String[] getInfos() {
        return new String[]{fach, bis, inhalt, wichtig + "", erledigt + ""};
    }

    public void p() {
        System.out.println(getAllInfos());
    }

    public String getAllInfos() {
        return fach + ", " + bis + ", " + inhalt + ", " + wichtig + ", " + erledigt;
    }

}
