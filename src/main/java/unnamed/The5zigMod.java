/*
 * Keeps the mod's four managers as static fields that are built once in the static initializer.
 * That initializer also swaps two fields on bao.B() for the mod's own GUI classes. The private
 * constructor prevents instances, so the static getters are the only access.
 */
package unnamed;

public class The5zigMod {

    private The5zigMod() {
    }

    public static final String MCVERSION = "1.7.10";
    public static final String VERSION = "2.1.1";
    public static final int APIVER = 1;
    private static The5zigModDataManager datamanager;
    private static The5zigModConfigManager configmanager;
    private static The5zigModListener listener;
    private static The5zigModRenderer renderer;

    static {
        // This block runs when the class is first used, so the first getter call builds every
        // manager and installs both GUI replacements.
        configmanager = new The5zigModConfigManager();
        datamanager = new The5zigModDataManager();
        listener = new The5zigModListener();
        renderer = new The5zigModRenderer();

        //adds mod content
        bao.B().r = new CustomGuiIngame(bao.B());
        bao.B().q = new CustomGuiAchievement(bao.B());
    }

    public static The5zigModDataManager getDataManager() {
        return datamanager;
    }

    public static The5zigModListener getListener() {
        return listener;
    }

    public static The5zigModConfigManager getConfigManager() {
        return configmanager;
    }

    public static The5zigModRenderer getRenderer() {
        return renderer;
    }
}
