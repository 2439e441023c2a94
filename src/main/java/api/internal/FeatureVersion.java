/*
 * Pairs a feature descriptor with an integer version, passing the descriptor to
 * Preconditions.checkNotNull before either field is stored.
 */
package api.internal;

import common.FeatureDescriptor;
import checks.Preconditions;

public final class FeatureVersion
{

    public FeatureVersion(FeatureDescriptor featuredescriptor, int i)
    {
        Preconditions.checkNotNull(featuredescriptor);
        feature = featuredescriptor;
        version = i;
    }

    public final FeatureDescriptor feature;
    public final int version;
}
