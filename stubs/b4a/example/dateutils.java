// Stand-in for B4A's DateUtils module.
package b4a.example;

public class dateutils {
}
