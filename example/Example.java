/*
 * Looks up a message ID from the command line in the Messages bundle and prints its translation,
 * optionally within a -c context and with a plural form chosen by a count.
 */
import gnu.gettext.GettextResource;
import java.util.ResourceBundle;

public class Example {
    public static void main(String[] args) {
        ResourceBundle bundle = ResourceBundle.getBundle("Messages");
        String context = null;
        int i = 0;
        if (args.length > 1 && args[0].equals("-c")) {
            context = args[1];
            i = 2;
        }
        // i indexes the ID, so exactly one or three arguments must follow any context; any other
        // count prints the usage line and exits with status 2.
        if (args.length == i + 1) {
            System.out.println(context == null
                    ? GettextResource.gettext(bundle, args[i])
                    : GettextResource.pgettext(bundle, context, args[i]));
        } else if (args.length == i + 3) {
            long n = Long.parseLong(args[i + 2]);
            System.out.println(context == null
                    ? GettextResource.ngettext(bundle, args[i], args[i + 1], n)
                    : GettextResource.npgettext(bundle, context, args[i], args[i + 1], n));
        } else {
            System.err.println("usage: Example [-c CONTEXT] ID [PLURAL_ID N]");
            System.exit(2);
        }
    }
}
