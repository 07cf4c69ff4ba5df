/*
 * Maps the single test URL to a bundled JSON asset path, and returns null for a null or any other
 * URL.
 */
package unnamed

const val LOCAL_TEMPLATE_FILE_PATH = "template/template_collected_data.json"
const val LOCAL_TEMPLATE_TEST_URL =
   "https://qa.shop.example/page/app/admin/test123/template_collected_data.html"

fun checkTemplateLocalData(apiUrl: String?): String? {
   if (apiUrl != null) {
         if (apiUrl == LOCAL_TEMPLATE_TEST_URL) {
             return LOCAL_TEMPLATE_FILE_PATH
         }
   }
     return null
 }
