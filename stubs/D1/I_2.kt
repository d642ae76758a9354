// Stand-in for the obfuscated name of androidx.navigation's NavHostController.
package D1

typealias I_2 = androidx.navigation.NavHostController
