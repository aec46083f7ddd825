// Part of the XXPermissions stand-in: z3.g0_2 is the name under which the code calls it.
package z3

typealias g0_2 = permission.ContextPermissions
