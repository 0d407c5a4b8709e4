package iconeditor;

import java.awt.Window;
import java.util.Locale;

import org.jdesktop.application.Application;
import org.jdesktop.application.SingleFrameApplication;

public class IconEditorApp extends SingleFrameApplication {
    private String[] _args;
    /**
     * At startup create and show the main frame of the application.
     */
    @Override protected void startup() {
        show(new IconEditorView(this));
    }

    /**
     * This method is to initialize the specified window by injecting resources.
     * Windows shown in our application come fully initialized from the GUI
     * builder, so this additional configuration is not needed.
     */
    @Override protected void configureWindow(Window root) {
    }

    /**
     * A convenient static getter for the application instance.
     * @return the instance of IconEditorApp
     */
    public static IconEditorApp getApplication() {
        return Application.getInstance(IconEditorApp.class);
    }

    /**
     * Stores the command line arguments.
     */
    @Override
    protected void initialize(String[] args) {
        _args = args;
    }

    public String[] getArgs() {
        return _args;
    }

    public static void main(String[] args) {
        // Arguments are scanned only when there are exactly two, each of the form
        // -Duser.language=value or -Duser.country=value, with names matched ignoring case; index >
        // 0 skips an argument that starts with "=".
        String language = "";
        String country = "";
        if(args.length == 2) {
            for (int ii = 0; ii < args.length; ii++) {
                String localString = args[ii];
                int index = localString.indexOf("=");
                if (index > 0) {
                    String name = localString.substring(0, index);
                    String value = localString.substring(index + 1);
                    if (name.equalsIgnoreCase("-Duser.language")) {
                        language = value;
                    } else if (name.equalsIgnoreCase("-Duser.country")) {
                        country = value;
                    }
                }
            }
            // The locale is set before launch so that resource bundles loaded afterwards, such as
            // iconeditor/Bundle, use it; args still go to launch unchanged.
            Locale.setDefault(new Locale(language, country));
        }
        launch(IconEditorApp.class, args);
    }
}
