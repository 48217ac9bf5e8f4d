import static org.junit.jupiter.api.Assertions.*;

import gnu.gettext.GettextResource;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import org.junit.jupiter.api.Test;

class MessagesTest {
    private final ResourceBundle bundle = ResourceBundle.getBundle("Messages");

    @Test
    void translatesById() {
        assertEquals("Start roasting", bundle.getString("Start roasting"));
        assertEquals("Start roasting", GettextResource.gettext(bundle, "Start roasting"));
        assertTrue(GettextResource.gettext(bundle, "").startsWith("Project-Id-Version: "));
        assertThrows(MissingResourceException.class, () -> bundle.getString("No such message"));
        assertEquals("No such message", GettextResource.gettext(bundle, "No such message"));
    }

    @Test
    void translatesInContext() {
        assertEquals("Enter", bundle.getString("Keyboard\u0004Enter"));
        assertEquals("Enter", GettextResource.pgettext(bundle, "Keyboard", "Enter"));
        assertFalse(bundle.containsKey("Enter"));
        assertEquals("None", bundle.getString("Machine\u0004None"));
        assertEquals("None", bundle.getString("None"));
        assertFalse(bundle.containsKey("Keyboard\u0004None"));
    }

    @Test
    void picksPluralForms() {
        Messages messages = (Messages) bundle;
        assertArrayEquals(new String[] {"Every roast", "Every {0} roasts"},
                (String[]) messages.lookup("Every roast"));
        assertEquals("Every roast", bundle.getString("Every roast"));
        assertEquals(1, Messages.pluralEval(0));
        assertEquals(0, Messages.pluralEval(1));
        assertEquals(1, Messages.pluralEval(2));
        assertEquals("Every {0} roasts", GettextResource.ngettext(bundle, "Every roast", "Every {0} roasts", 0));
        assertEquals("Every roast", GettextResource.ngettext(bundle, "Every roast", "Every {0} roasts", 1));
        assertEquals("Every {0} roasts", GettextResource.ngettext(bundle, "Every roast", "Every {0} roasts", 2));
        assertEquals("+{0} days", GettextResource.npgettext(bundle, "Keyboard", "+{0} day", "+{0} days", 2));
    }

    @Test
    void enumeratesEveryKey() {
        Messages messages = (Messages) bundle;
        List<String> keys = Collections.list(bundle.getKeys());
        assertEquals(808, keys.size());
        assertEquals(808, bundle.keySet().size());
        assertTrue(keys.contains(""));
        for (String key : keys) {
            assertNotNull(messages.lookup(key), key);
        }
    }

    @Test
    void listsPluralIdsInKeyOrder() {
        Messages messages = (Messages) bundle;
        List<String> plurals = new ArrayList<>();
        for (String key : Collections.list(bundle.getKeys())) {
            if (messages.lookup(key) instanceof String[] forms) {
                plurals.add(forms[1]);
            }
        }
        assertEquals(plurals, List.of(Messages.get_msgid_plural_table()));
    }
}
