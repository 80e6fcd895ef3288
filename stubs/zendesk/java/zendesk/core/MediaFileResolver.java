// Stand-in for the Zendesk Core SDK's MediaFileResolver (not the real library): only the type is
// used; with no SDK present nothing resolves media files through it.
package zendesk.core;

public class MediaFileResolver {
}
