/*
 * Starts the homework-entry window through its main method, finds the frame it opened, and drives
 * it by setting its private components through reflection and clicking its buttons. The helpers
 * feld, klick and speichern hide the reflective lookup. anzeige, anzahl and daten read back the
 * list text, the count field and the date choices. Each test gets a window from starten, and
 * schliessen disposes it afterwards.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.time.LocalDate;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JSpinner;
import javax.swing.JTextArea;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Drives the real window, started as main starts it, through its buttons.
 */
class GUI_HAEingabeTest {

    private GUI_HAEingabe fenster;

    @BeforeEach
    void starten() {
        GUI_HAEingabe.main(new String[0]);
        // Frame.getFrames also returns frames disposed by earlier tests, so isDisplayable skips
        // those; if several match, the last one in the array is kept.
        for (Frame f : Frame.getFrames()) {
            if (f instanceof GUI_HAEingabe && f.isDisplayable()) {
                fenster = (GUI_HAEingabe) f;
            }
        }
    }

    @AfterEach
    void schliessen() {
        fenster.dispose();
    }

    /**
     * The cast is unchecked, so a wrong type argument fails only where the caller uses the result,
     * with a ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private <T> T feld(String name) {
        try {
            // getDeclaredField finds fields declared in GUI_HAEingabe itself, including private
            // ones, but not inherited ones; setAccessible makes private ones readable.
            Field f = GUI_HAEingabe.class.getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(fenster);
        } catch (ReflectiveOperationException e) {
            // A misspelled field name becomes an unchecked exception, so the helpers need no
            // throws clause.
            throw new IllegalStateException(e);
        }
    }

    private void klick(String button) {
        // doClick runs the button's action listeners before returning, so results can be checked
        // right after.
        this.<JButton>feld(button).doClick();
    }

    private void speichern(String fach, int tag, int monat, int jahr, int prio, String inhalt) {
        this.<JComboBox<String>>feld("jComboBox1_fach").setSelectedItem(fach);
        this.<JSpinner>feld("jSpinner1_day").setValue(tag);
        this.<JSpinner>feld("jSpinner1_month").setValue(monat);
        this.<JSpinner>feld("jSpinner1_year").setValue(jahr);
        // The priority combo box holds strings such as "2", so the int is turned into text before
        // selecting.
        this.<JComboBox<String>>feld("jComboBox1_prioritaet").setSelectedItem(prio + "");
        this.<JTextArea>feld("jTextArea1_inhalt").setText(inhalt);
        klick("jButton1_speichern");
    }

    private String anzeige() {
        return this.<JTextArea>feld("jTextArea_showHA").getText();
    }

    private String anzahl() {
        return this.<JNumberField>feld("jNumberField1_anzahl").getText();
    }

    private String daten() {
        JComboBox<String> auswahl = feld("jComboBox1_choosedDate");
        String result = "";
        for (int i = 0; i < auswahl.getItemCount(); i++) {
            // Joins the items with single spaces, e.g. "10.01." and "20.12." give "10.01. 20.12.";
            // trim drops the trailing space.
            result += auswahl.getItemAt(i) + " ";
        }
        return result.trim();
    }

    @Test
    void startZeigtFensterMitStartwerten() {
        LocalDate heute = LocalDate.now();
        assertTrue(fenster.isVisible());
        // Spinner values come back as Integer objects, so they are compared with the boxed int
        // parts of today's date.
        assertEquals(heute.getDayOfMonth(), this.<JSpinner>feld("jSpinner1_day").getValue());
        assertEquals(heute.getMonthValue(), this.<JSpinner>feld("jSpinner1_month").getValue());
        assertEquals(heute.getYear(), this.<JSpinner>feld("jSpinner1_year").getValue());
        assertEquals("2", this.<JComboBox<String>>feld("jComboBox1_prioritaet").getSelectedItem());
        // Only the length of the preset content text is checked, 10 characters.
        assertEquals(10, this.<JTextArea>feld("jTextArea1_inhalt").getText().length());
    }

    @Test
    void speichernListetZaehltUndFuelltDatumsauswahl() {
        speichern("Mathematik", 20, 12, 2026, 1, "S. 12 Nr. 3");
        speichern("Deutsch", 10, 1, 2027, 3, "");
        assertEquals("20.12.\tMathematik\tS. 12 Nr. 3\t1\tnicht erledigt\n"
                + "10.01.\tDeutsch\t\t3\tnicht erledigt\n", anzeige());
        assertEquals("2", anzahl());
        // 10.01. is expected before 20.12., although 20.12. was saved first and lies in the
        // earlier year.
        assertEquals("10.01. 20.12.", daten());
        assertEquals(10, this.<JTextArea>feld("jTextArea1_inhalt").getText().length());
    }

    @Test
    void filternZeigtNurDasGewaehlteDatum() {
        klick("jButton1_filtern");
        // Filtering before anything is saved must leave the list empty.
        assertEquals("", anzeige());
        speichern("Mathematik", 10, 1, 2027, 1, "A");
        speichern("Deutsch", 5, 2, 2027, 2, "B");
        speichern("Physik", 10, 1, 2027, 3, "C");
        // Two entries on 10.01. give only one date choice.
        assertEquals("10.01. 05.02.", daten());
        this.<JComboBox<String>>feld("jComboBox1_choosedDate").setSelectedItem("10.01.");
        klick("jButton1_filtern");
        // Unlike the full list, the filtered text has no newline after its last line.
        assertEquals("10.01.\tMathematik\tA\t1\tnicht erledigt\n10.01.\tPhysik\tC\t3\tnicht erledigt", anzeige());
        assertEquals("2", anzahl());
    }

    @Test
    void alleAnzeigenNachFilter() {
        klick("jButton1_alleAnzeigen");
        assertEquals("0", anzahl());
        speichern("Mathematik", 10, 1, 2027, 1, "A");
        speichern("Deutsch", 5, 2, 2027, 2, "B");
        this.<JComboBox<String>>feld("jComboBox1_choosedDate").setSelectedItem("05.02.");
        klick("jButton1_filtern");
        this.<JTextArea>feld("jTextArea1_inhalt").setText("Vokabeln");
        klick("jButton1_alleAnzeigen");
        // Showing all must keep the content field as typed, while saving resets it.
        assertEquals("Vokabeln", this.<JTextArea>feld("jTextArea1_inhalt").getText());
        assertEquals("10.01.\tMathematik\tA\t1\tnicht erledigt\n05.02.\tDeutsch\tB\t2\tnicht erledigt\n", anzeige());
        assertEquals("2", anzahl());
    }

    /**
     * Saves four entries, two on 10.01.2027 and two with priority 2, clicks the given sort button,
     * and returns the content column (index 2 of each tab-split line) in display order.
     */
    private String inhalteNachKlick(String button) {
        speichern("Mathematik", 10, 1, 2027, 2, "A");
        speichern("Deutsch", 20, 12, 2026, 3, "B");
        speichern("Physik", 10, 1, 2027, 1, "C");
        speichern("Englisch", 5, 1, 2027, 2, "D");
        klick(button);
        assertEquals("4", anzahl());
        String result = "";
        for (String zeile : anzeige().split("\n")) {
            result += zeile.split("\t")[2] + " ";
        }
        return result.trim();
    }

    @Test
    void sortierenDatumMitJahrUndStabil() {
        // 20.12.2026 (B) comes first because the year counts, then 05.01.2027 (D), then A and C,
        // both on 10.01.2027, in the order they were saved, so the sort is stable.
        assertEquals("B D A C", inhalteNachKlick("jButton1_sortierenDatum"));
    }

    @Test
    void sortierenPrioritaetStabil() {
        // Priority 1 (C) comes first, then priority 2 with A before D as saved, then priority 3
        // (B).
        assertEquals("C A D B", inhalteNachKlick("jButton1_sortByPriority"));
    }

    @Test
    void nurLinksklickLeertInhalt() {
        JTextArea inhalt = feld("jTextArea1_inhalt");
        inhalt.setText("Vokabeln");
        // A click with BUTTON3 must keep the text; the same click with BUTTON1 must clear it.
        inhalt.dispatchEvent(new MouseEvent(inhalt, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON3));
        assertEquals("Vokabeln", inhalt.getText());
        inhalt.dispatchEvent(new MouseEvent(inhalt, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
        assertEquals("", inhalt.getText());
    }

}
