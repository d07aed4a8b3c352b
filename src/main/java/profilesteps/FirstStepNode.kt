package profilesteps

/**
 * A node of the first edit-profile step (the edit screen); the container shows it in its first
 * step's frame.
 */
interface FirstStepNode
