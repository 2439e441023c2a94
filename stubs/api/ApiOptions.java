// Stand-in for play-services' api options (not used here): compared as objects by ApiKey.
package api;

public class ApiOptions {
}
