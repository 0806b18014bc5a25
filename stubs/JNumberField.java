import javax.swing.JTextField;

/**
 * Stand-in for the outside JNumberField component: a text field that shows a whole number.
 * Only the member that GUI_HAEingabe calls beyond JTextField is here.
 */
public class JNumberField extends JTextField {

    public void setInt(int wert) {
        setText(wert + "");
    }

}
