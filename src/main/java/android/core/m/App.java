/*
 * A plain data holder for one promoted app: the package name that opens its store page and the
 * path of its banner image, both null until set.
 */
package android.core.m;

/**
 * An app of the config's banner list: its store package and the path of its banner image.
 */
public class App {

    private String packageName;
    private String logo;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
