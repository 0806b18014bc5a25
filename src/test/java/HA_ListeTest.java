/*
 * Builds a list of two homework entries and checks its text forms: comma-separated entries each
 * followed by "#", the console output captured from System.out, and the GUI form with semicolons.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class HA_ListeTest {

    @Test
    void listeAlsText() {
        HA_Liste liste = new HA_Liste();
        // Dates are passed as yyyyMMdd strings; 20270110 appears as 10.01. in the GUI form.
        liste.hinzufuegen(new Hausaufgabe("Mathematik", "20270110", "S. 12", 1, false));
        liste.hinzufuegen(new Hausaufgabe("Deutsch", "20261220", "Gedicht", 3, true));
        String mathe = "Mathematik, 20270110, S. 12, 1, false";
        String deutsch = "Deutsch, 20261220, Gedicht, 3, true";
        assertEquals(mathe + "#" + deutsch + "#", liste.getAllInfos());

        ByteArrayOutputStream ausgabe = new ByteArrayOutputStream();
        PrintStream vorher = System.out;
        // Autoflush pushes each println into the buffer, and finally restores System.out.
        System.setOut(new PrintStream(ausgabe, true));
        try {
            liste.p();
        } finally {
            System.setOut(vorher);
        }
        String nl = System.lineSeparator();
        assertEquals(mathe + nl + deutsch + nl + "ENDE" + nl, ausgabe.toString());

        assertEquals("10.01.;Mathematik;S. 12;1;nicht erledigt#20.12.;Deutsch;Gedicht;3;erledigt#",
                liste.getAllInfosForGUI());
    }

}
