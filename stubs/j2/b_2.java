// Stand-in for the ads SDK's ad formats (an ad service, not rebuilt).
package j2;

public enum b_2 {
    BANNER
}
