// Stand-in for LitePal's LitePalSupport, written from the app's calls: only db/dbKoperasi extends it,
// and no CRUD member is called, so it is an empty base class.
package org.litepal.crud;

public class LitePalSupport {
}
