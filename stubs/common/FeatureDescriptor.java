// Stand-in for play-services' feature descriptor (not used here): a named feature.
package common;

public final class FeatureDescriptor {
    public final String name;

    public FeatureDescriptor(String name) {
        this.name = name;
    }
}
