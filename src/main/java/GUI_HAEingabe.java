/*
 * Swing window for entering homework and viewing it, with no layout manager, so every component
 * sits at fixed coordinates. The left form collects subject, due date, priority and text;
 * Speichern turns them into a Hausaufgabe with a JJJJMMTT date, appends it to the shared HA_Liste,
 * redraws the display and resets the form. Display, filter and count all parse one string from
 * getAllInfosForGUI, splitting entries on '#' and fields on ';'. showAllHA also refills the date
 * choice that Filtern reads, and the sort buttons empty the list from the front and re-add its
 * entries in sorted order.
 */
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.Random;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;

public class GUI_HAEingabe extends JFrame {

    /**
     * Holds every entry; it is created near the end of the constructor, after the components, and
     * the handlers and sortHA read and rebuild it.
     */
    private HA_Liste myHA_list;

    // beans
    private JLabel jLabel1 = new JLabel();
    private JLabel jLabel2 = new JLabel();
    private JLabel jLabel3 = new JLabel();
    private JLabel jLabel4 = new JLabel();
    private JSpinner jSpinner1_day = new JSpinner();
    /**
     * Day range 1 to 31, the same for every month.
     */
    private SpinnerNumberModel jSpinner1_dayModel = new SpinnerNumberModel(1, 1, 31, 1);

    private JLabel jLabel5 = new JLabel();
    private JLabel jLabel6 = new JLabel();
    private JSpinner jSpinner1_month = new JSpinner();
    private SpinnerNumberModel jSpinner1_monthModel = new SpinnerNumberModel(12, 1, 12, 1);
    private JLabel jLabel7 = new JLabel();
    private JSpinner jSpinner1_year = new JSpinner();
    /**
     * Years 2010 to 2100 always have four digits, which keeps the JJJJMMTT string eight characters
     * long.
     */
    private SpinnerNumberModel jSpinner1_yearModel = new SpinnerNumberModel(2016, 2010, 2100, 1);
    private JLabel jLabel8 = new JLabel();
    private JComboBox<String> jComboBox1_prioritaet = new JComboBox<String>();
    /**
     * Holds the distinct TT.MM. dates of all entries; it stays empty, so its selection is null,
     * until showAllHA runs with at least one entry.
     */
    private JComboBox<String> jComboBox1_choosedDate = new JComboBox<String>();
    private JComboBox<String> jComboBox1_fach = new JComboBox<String>();
    private JLabel jLabel9 = new JLabel();
    private JTextArea jTextArea1_inhalt = new JTextArea("");
    private JScrollPane jTextArea1_inhaltScrollPane =
            new JScrollPane(jTextArea1_inhalt);
    private JButton jButton1_speichern = new JButton();
    private JLabel jLabel10 = new JLabel();
    private JTextArea jTextArea_showHA = new JTextArea("");
    private JScrollPane jTextArea_showHAScrollPane = new JScrollPane(jTextArea_showHA);
    private JLabel jLabel11 = new JLabel();
    private JButton jButton1_filtern = new JButton();
    private JButton jButton1_alleAnzeigen = new JButton();
    private JButton jButton1_sortierenDatum = new JButton();
    private JButton jButton1_sortByPriority = new JButton();
    private JLabel jLabel12 = new JLabel();
    private JNumberField jNumberField1_anzahl = new JNumberField();


    // --------- Konstruktor
    public GUI_HAEingabe(String title) {
        super(title);
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        int frameWidth = 855;
        int frameHeight = 474;
        setSize(frameWidth, frameHeight);
        // Centres the window from the screen size and the frame size set just before.
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        int x = (d.width - getSize().width) / 2;
        int y = (d.height - getSize().height) / 2;
        setLocation(x, y);
        setResizable(false);
        Container cp = getContentPane();
        // With no layout manager each component appears only where its setBounds places it.
        cp.setLayout(null);

        // create all components and add them
        jLabel1.setBounds(224, 8, 331, 49);
        jLabel1.setText("Hausaufgaben-Manager");
        jLabel1.setFont(new Font("Dialog", Font.BOLD, 28));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        cp.add(jLabel1);

        jLabel2.setBounds(16, 104, 51, 25);
        jLabel2.setText("Fach:");
        cp.add(jLabel2);

        jComboBox1_fach.setBounds(80, 104, 177, 25);
        jComboBox1_fach.setModel(new DefaultComboBoxModel<String>(
                new String[]{"Mathematik", "Deutsch", "Franzoesich", "Englisch", "Physik", "Chemie", "Biologie", "Religion"}));
        jComboBox1_fach.setSelectedIndex(0);
        cp.add(jComboBox1_fach);

        jLabel3.setBounds(88, 64, 110, 25);
        jLabel3.setText("Eingabe");
        jLabel3.setFont(new Font("Dialog", Font.BOLD, 18));
        cp.add(jLabel3);

        jLabel4.setBounds(16, 152, 126, 25);
        jLabel4.setText("Abgabedatum");
        jLabel4.setFont(new Font("Dialog", Font.PLAIN, 18));
        cp.add(jLabel4);

        jSpinner1_day.setBounds(56, 184, 50, 25);
        // This value goes to the spinner's default model, which the next line replaces; the new
        // model starts at 1, and setStartValues later sets today's date. The month and year
        // spinners work the same way.
        jSpinner1_day.setValue(1);
        jSpinner1_day.setModel(jSpinner1_dayModel);
        cp.add(jSpinner1_day);

        jLabel5.setBounds(16, 184, 35, 25);
        jLabel5.setText("Tag:");
        cp.add(jLabel5);

        jLabel6.setBounds(120, 184, 43, 25);
        jLabel6.setText("Monat:");
        cp.add(jLabel6);

        jSpinner1_month.setBounds(160, 184, 50, 25);
        jSpinner1_month.setValue(12);

        jSpinner1_month.setModel(jSpinner1_monthModel);
        cp.add(jSpinner1_month);

        jLabel7.setBounds(224, 184, 43, 25);
        jLabel7.setText("Jahr:");
        cp.add(jLabel7);

        jSpinner1_year.setBounds(264, 184, 70, 25);
        jSpinner1_year.setValue(2016);
        jSpinner1_year.setModel(jSpinner1_yearModel);
        // The editor is built after setModel so it reads the year model; turning grouping off
        // keeps a locale thousands separator out of the year.
        JSpinner.NumberEditor editor = new JSpinner.NumberEditor(jSpinner1_year);
        editor.getFormat().setGroupingUsed(false);
        jSpinner1_year.setEditor(editor);
        cp.add(jSpinner1_year);

        jLabel8.setBounds(16, 232, 51, 25);
        jLabel8.setText("Prioritat");
        cp.add(jLabel8);

        jComboBox1_prioritaet.setBounds(80, 232, 60, 25);
        jComboBox1_prioritaet.setModel(new DefaultComboBoxModel<String>(
                new String[]{"1", "2", "3", "4"}));
        jComboBox1_prioritaet.setSelectedIndex(0);

        cp.add(jComboBox1_prioritaet);

        jLabel9.setBounds(16, 280, 59, 25);
        jLabel9.setText("Inhalt");
        cp.add(jLabel9);

        jTextArea1_inhaltScrollPane.setBounds(16, 304, 305, 73);
        cp.add(jTextArea1_inhaltScrollPane);
        // Every left click empties the text area, whether it holds the dummy text or text the user
        // typed.
        jTextArea1_inhalt.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                if (e.getButton() == MouseEvent.BUTTON1) { //left click!!
                    jTextArea1_inhalt.setText("");
                }
            }
        });

        jButton1_speichern.setBounds(208, 392, 113, 25);
        jButton1_speichern.setText("Speichern");
        jButton1_speichern.setMargin(new Insets(2, 2, 2, 2));
        // Each button listener only forwards the event to its handler method below.
        jButton1_speichern.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1_speichern_ActionPerformed(evt);
            }
        });
        cp.add(jButton1_speichern);

        jLabel10.setBounds(560, 64, 110, 25);
        jLabel10.setText("Anzeige");
        jLabel10.setFont(new Font("Dialog", Font.BOLD, 18));
        cp.add(jLabel10);

        jTextArea_showHAScrollPane.setBounds(368, 144, 449, 233);
        cp.add(jTextArea_showHAScrollPane);

        jLabel11.setBounds(370, 104, 150, 25);
        jLabel11.setText("Nach Datum filtern");
        cp.add(jLabel11);

        jComboBox1_choosedDate.setBounds(488, 104, 105, 25);
        cp.add(jComboBox1_choosedDate);

        jButton1_filtern.setBounds(600, 104, 105, 25);
        jButton1_filtern.setText("Filtern");
        jButton1_filtern.setMargin(new Insets(2, 2, 2, 2));
        jButton1_filtern.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1_filtern_ActionPerformed(evt);
            }
        });
        cp.add(jButton1_filtern);

        jButton1_alleAnzeigen.setBounds(696, 392, 121, 25);
        jButton1_alleAnzeigen.setText("Alle Anzeigen");
        jButton1_alleAnzeigen.setMargin(new Insets(2, 2, 2, 2));
        jButton1_alleAnzeigen.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1_alleAnzeigen_ActionPerformed(evt);
            }
        });
        cp.add(jButton1_alleAnzeigen);

        jButton1_sortierenDatum.setBounds(370, 392, 140, 25);
        jButton1_sortierenDatum.setText("Sortieren Datum");
        jButton1_sortierenDatum.setMargin(new Insets(2, 2, 2, 2));
        jButton1_sortierenDatum.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1_sortierenDatum_ActionPerformed(evt);
            }
        });
        cp.add(jButton1_sortierenDatum);

        jButton1_sortByPriority.setBounds(520, 392, 150, 25);
        jButton1_sortByPriority.setText("Sortieren Prioritaet");
        jButton1_sortByPriority.setMargin(new Insets(2, 2, 2, 2));
        jButton1_sortByPriority.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1_sortByPriority_ActionPerformed(evt);
            }
        });
        cp.add(jButton1_sortByPriority);

        jLabel12.setBounds(730, 104, 54, 20);
        jLabel12.setText("Anzahl:");
        cp.add(jLabel12);

        jNumberField1_anzahl.setBounds(784, 104, 33, 25);
        jNumberField1_anzahl.setText("");
        cp.add(jNumberField1_anzahl);

        // end Components

        myHA_list = new HA_Liste();
        // setStartValues needs the spinners and combo boxes built above; setVisible comes last so
        // the window appears with the start values in place.
        setStartValues();
        setVisible(true);

    } // end of public GUI_HAEingabe(String title)

    // --------- event handling
    public void jButton1_speichern_ActionPerformed(ActionEvent evt) {
        String fach = (String) jComboBox1_fach.getSelectedItem();
        // The date starts with the four-digit year; the spinner models hold Integer values, which
        // the casts below unbox.
        String datum = jSpinner1_year.getValue() + "";
        int curMonth = (int) jSpinner1_month.getValue();
        int curDay = (int) jSpinner1_day.getValue();
        // Month and day are padded to two digits so the date is always JJJJMMTT: year 2025, month
        // 3, day 7 gives 20250307. getAllInfosForGUI cuts it at fixed positions and sortHA
        // compares it as text, so both depend on this width.
        if (curMonth < 10) {
            datum += "0" + jSpinner1_month.getValue();
        } else {
            datum += "" + jSpinner1_month.getValue();
        }
        if (curDay < 10) {
            datum += "0" + jSpinner1_day.getValue();
        } else {
            datum += "" + jSpinner1_day.getValue();
        }

        // The choices are "1" to "4", so parsing cannot fail.
        int priority = Integer.parseInt((String) jComboBox1_prioritaet.getSelectedItem());
        String inhalt = jTextArea1_inhalt.getText();
        // The new entry goes to the end of the list and starts as not done.
        myHA_list.hinzufuegen(new Hausaufgabe(fach, datum, inhalt, priority, false));
        showAllHA();
        // Resets the form to today, priority 2 and a new dummy text, after the display was
        // refreshed.
        setStartValues();
    }

    public void jButton1_filtern_ActionPerformed(ActionEvent evt) {
        String choosedDate = (String) jComboBox1_choosedDate.getSelectedItem();
        // Before the first Speichern the date choice is empty and there is nothing to filter.
        if (choosedDate == null) {
            return;
        }
        // alle Hausaufgaben des gewaehlten Datums sammeln
        String[] arrayOfAllHA = myHA_list.getAllInfosForGUI().split("#");
        String allHAofOneDate = "";

        for (int i = 0; i < arrayOfAllHA.length; i++) {
            // Field 0 is the TT.MM. date, the same form the date choice holds; the year is not
            // part of it, so entries of different years with the same day and month are shown
            // together.
            String curDate = arrayOfAllHA[i].split(";")[0];
            if (choosedDate.equals(curDate)) {
                allHAofOneDate += "#" + arrayOfAllHA[i];
            }
        }
        // Each match was added with a leading '#'; this cuts off the first one.
        allHAofOneDate = allHAofOneDate.substring(1, allHAofOneDate.length());
        // Anzahl der Hausaufgaben an diesem Datum
        jNumberField1_anzahl.setInt(allHAofOneDate.split("#").length);
        // HA's als Liste
        jTextArea_showHA.setText(allHAofOneDate.replaceAll("#", "\n").replaceAll(";", "\t"));
    }

    public void jButton1_alleAnzeigen_ActionPerformed(ActionEvent evt) {
        showAllHA();
    }

    public void jButton1_sortierenDatum_ActionPerformed(ActionEvent evt) {
        // bis is JJJJMMTT, so the year counts too.
        sortHA(1);
    }

    public void jButton1_sortByPriority_ActionPerformed(ActionEvent evt) {
        // Index 3 is the priority as text; with the single digits "1" to "4" text order equals
        // number order.
        sortHA(3);
    }

    // --------- center
    private void setStartValues() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence the +1.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int day = Calendar.getInstance().get(Calendar.DATE);

        jSpinner1_year.setValue(year);
        jSpinner1_month.setValue(month);
        jSpinner1_day.setValue(day);
        // Index 1 selects priority "2" from the choices 1 to 4.
        jComboBox1_prioritaet.setSelectedIndex(1);
        setDummytext();
    }

    private void clearAnzeige() {
        jTextArea_showHA.setText("");
    }

    private void setDummytext() {
        String myText = "Lorem ipsum dolor sit amet, consetetur sadipscing elitr, sed diam nonumy eirmod tempor invidunt ut labore et dolore magna aliquyam erat, sed diam voluptua. At vero eos et accusam et justo duo dolores et ea rebum. Stet clita kasd gubergren, no sea takimata sanctus est Lorem ipsum dolor sit amet. Lorem ipsum dolor sit amet, consetetur sadipscing elitr, sed diam nonumy eirmod tempor invidunt ut labore et dolore magna aliquyam erat, sed diam voluptua. At vero eos et accusam et justo duo dolores et ea rebum. Stet clita kasd gubergren, no sea takimata sanctus est Lorem ipsum dolor sit amet.";
        Random wuerfel = new Random();
        // nextInt gives 0 to length-11, so newLength runs from 10 to length-1 and the substring is
        // always ten characters; a draw of 0 gives the first ten.
        int newLength = wuerfel.nextInt(myText.length() - 10) + 10;
        jTextArea1_inhalt.setText(myText.substring(newLength - 10, newLength));
    }

    private void showAllHA() {
        // Rebuilds the display, the count and the date choice from the current list.
        clearAnzeige();
        // show all infos for GUI as preview
        String allInfos = myHA_list.getAllInfosForGUI();
        jTextArea_showHA.setText(allInfos.replaceAll("#", "\n").replaceAll(";", "\t"));
        // number of hausaufgaben insgesamt
        jNumberField1_anzahl.setInt(myHA_list.getNumberOf());
        // With an empty list allInfos is "", split gives one empty element, its date is "" and
        // indexOf("") returns 0, so the loop adds nothing.
        String[] arrayOfAllHA = allInfos.split("#");
        String listOfAllDates = "";
        // Liste aller Daten
        for (int i = 0; i < arrayOfAllHA.length; i++) {
            String curDate = arrayOfAllHA[i].split(";")[0];
            // Every date has the form TT.MM. and they are joined by '#', so a hit can only match a
            // whole stored date, which means the date is already listed.
            if (listOfAllDates.indexOf(curDate) == -1) {
                listOfAllDates += "#" + curDate;
            }
        }
        // With no entries there is no date to offer, and the date choice stays empty.
        if (listOfAllDates.isEmpty()) {
            return;
        }
        // Drops the '#' that the loop puts before the first date.
        listOfAllDates = listOfAllDates.substring(1, listOfAllDates.length());
        // sortieren der Daten
        String[] actListOfDates = listOfAllDates.split("#");
        // The new model replaces the old dates and selects the first, earliest one.
        jComboBox1_choosedDate.setModel(new DefaultComboBoxModel<String>(bubbleSortStringArray(actListOfDates)));
    }

    /**
     * Sorts "TT.MM." strings in place in date order, month first, and returns the same array:
     * they are compared as "MM.TT.", so "03.01." comes before "02.12.".
     */
    private String[] bubbleSortStringArray(String[] array2Sort) {
        // Each position i is compared with every later j and swapped when the later one is
        // smaller, so after pass i the smallest remaining date sits at i; unlike sortHA, this
        // swaps entries that are not neighbours.
        for (int i = 0; i < array2Sort.length - 1; i++) {
            for (int j = i + 1; j < array2Sort.length; j++) {
                // substring(3) is "MM." and substring(0, 3) is "TT.", so "15.03." becomes
                // "03.15.".
                String datumI = array2Sort[i].substring(3) + array2Sort[i].substring(0, 3);
                String datumJ = array2Sort[j].substring(3) + array2Sort[j].substring(0, 3);
                if (datumI.compareTo(datumJ) > 0) {
                    String tmp = array2Sort[i];
                    array2Sort[i] = array2Sort[j];
                    array2Sort[j] = tmp;
                }
            }
        }
        return array2Sort;
    }

    /**
     * Sorts the entries of myHA_list ascending by the getInfos field at index (1 bis, 3 wichtig)
     * and shows them. They are taken off the front, sorted and added again in the new order.
     */
    private void sortHA(int index) {
        // The count is taken once before the loop, since each vorneWeg shortens the list.
        int anzahl = myHA_list.anzahlGeben();
        String[][] alleHA = new String[anzahl][];
        for (int i = 0; i < anzahl; i++) {
            // Reads the head entry's fields as text before dropping it; after anzahl rounds the
            // head is the end marker and the list is empty.
            alleHA[i] = myHA_list.werIstVorne().getInhaltInfos();
            myHA_list.vorneWeg();
        }
        // Bubblesort: only neighbours are swapped, so entries with equal keys keep their order.
        for (int i = 0; i < anzahl - 1; i++) {
            for (int j = 0; j < anzahl - 1 - i; j++) {
                // compareTo compares text: for index 1 the fixed-width JJJJMMTT sorts by date, so
                // 20250307 comes before 20251102, and for index 3 the single digits sort by
                // number.
                if (alleHA[j][index].compareTo(alleHA[j + 1][index]) > 0) {
                    String[] tmp = alleHA[j];
                    alleHA[j] = alleHA[j + 1];
                    alleHA[j + 1] = tmp;
                }
            }
        }
        // Appending in array order rebuilds the list sorted; priority and done flag are turned
        // back from text into int and boolean.
        for (int i = 0; i < anzahl; i++) {
            myHA_list.hinzufuegen(new Hausaufgabe(alleHA[i][0], alleHA[i][1], alleHA[i][2],
                    Integer.parseInt(alleHA[i][3]), alleHA[i][4].equals("true")));
        }
        // showAllHA shows the new order and rebuilds the date choice.
        showAllHA();
    }

    // --------- main
    public static void main(String[] args) {
        // The constructor builds and shows the window itself.
        new GUI_HAEingabe("GUI_HAEingabe");
    }

} // end of public class GUI_HAEingabe
