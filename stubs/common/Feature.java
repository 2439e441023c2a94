// Stand-in for play-services' feature type (not used here): a named feature.
package common;

public final class Feature {
    public final String name;

    public Feature(String name) {
        this.name = name;
    }
}
