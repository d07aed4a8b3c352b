package app.auth.effects

class ExtraConfig
